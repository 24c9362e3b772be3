# ArsModels example: log in to the AR System (here the stand-in of stubs/), find the sample form and show its fields.
# Run it with the ArsModels command line: lib.main -x=002_lib/example/example.rb (see the README).
context = ArsModels::Context.new(:server => 'localhost', :username => 'Demo', :password => 'demo')
form = ArsModels::Form.find('ArsModels Sample', :context => context)

puts "#{form.name} (#{form.schema_type}), sorted by #{form.sort_fields.inspect}"
form.fields.first(8).each do |field|
  puts "  #{field.id.to_s.rjust(9)}  #{field.name} (#{field.datatype}, #{field.entrymode})"
end
puts "  Status options: #{form['Status'].options.map {|option| option.name }.join(', ')}"
